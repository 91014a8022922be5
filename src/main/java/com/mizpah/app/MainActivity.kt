package com.mizpah.app

import android.app.Activity

/** The launcher activity; the Expo host follows it as the current activity. */
class MainActivity : Activity()
