/*
 * Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (Google's Maven repository
 * only), with the shrunk helper a: a value made safe for a user agent (spaces and slashes become
 * underscores).
 */
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
