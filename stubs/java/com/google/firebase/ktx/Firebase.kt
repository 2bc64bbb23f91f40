// Stand-in for Firebase's Kotlin entry object: only the receiver of extensions such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
