package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activity base class: the screens and their helpers take it as their host. */
open class ActivityHost : AppCompatActivity()
