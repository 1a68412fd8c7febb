/*
 * Hosts the word-result screen declared in activity_take_word and passes it the launch data as
 * fragment arguments. startActivity puts the picture uri, orientation, picture origin and function
 * into the intent and starts this activity without expecting a result. onCreate then copies those
 * four extras into the fragment's argument bundle under the arg_ keys.
 */
package com.valriza.ct.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valriza.ct.ui.fragment.TakeWordResultFragment
import com.valriza.max.orc.ui.R

class TakeWordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_word)
        // Arguments are set only on first creation. After recreation the fragment restored from
        // the layout already holds the bundle from the earlier run, because fragment arguments are
        // saved with its state.
        if (savedInstanceState == null) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.takeWordResultFragment) as TakeWordResultFragment
            fragment.arguments = Bundle().apply {
                // Any extra missing from the intent is copied as null under its argument key.
                putParcelable("arg_bitmap_uri", intent.getParcelableExtra(EXT_BITMAP_URI))
                putString("arg_orientation", intent.getStringExtra(EXT_ORIENTATION))
                putString("arg_picture_origin", intent.getStringExtra(EXT_PICTURE_ORIGIN))
                putString("arg_function", intent.getStringExtra(EXT_FUNCTION))
            }
        }
    }

    companion object {
        const val EXT_BITMAP_URI = "ext_bitmap_uri"
        const val EXT_ORIENTATION = "ext_orientation"
        const val EXT_FUNCTION = "ext_function"
        const val EXT_PICTURE_ORIGIN = "ext_picture_origin"
        const val TAG = "TakeWordResultFragment"
        fun startActivity(
            activity: Activity,
            bitmapUri: Uri,
            orientation: String,
            pictureOrigin: String,
            function: String
        ) {
            val intent = Intent(activity, TakeWordActivity::class.java)
            intent.putExtra(EXT_BITMAP_URI, bitmapUri)
            intent.putExtra(EXT_ORIENTATION, orientation)
            intent.putExtra(EXT_PICTURE_ORIGIN, pictureOrigin)
            intent.putExtra(EXT_FUNCTION, function)
            // This is a plain start, so nothing is returned to the calling activity.
            activity.startActivity(intent)
        }
    }
}
