/*
 * Click callback that opens the location search screen through a launcher supplied by the caller.
 * The chosen result goes to that launcher's result callback, not to this class.
 */
package com.jalletia.jetpack.pages.user

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalletia.jetpack.pages.home.SearchLocationActivity

class SearchLocationClick(private val currentActivity: Activity, private val locationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>): () -> Unit{
    override fun invoke() {
        val intent = Intent(currentActivity, SearchLocationActivity::class.java)
        // This method only builds the explicit intent; handling the result is left to the
        // launcher's owner.
        locationLauncher.launch(intent)
    }
}
