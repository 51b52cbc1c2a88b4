package app.briravia.android.Mvvm.utils

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** The spinner that stands in an image while it loads. */
fun getProgressDrawable(context: Context): CircularProgressDrawable =
    CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
    }
