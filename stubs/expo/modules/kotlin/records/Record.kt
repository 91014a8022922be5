/* Stand-in for Expo's expo.modules.kotlin.records.Record: a class that the host fills from a JavaScript object. */
package expo.modules.kotlin.records

interface Record
