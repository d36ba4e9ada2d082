package app.gravity

/** The corner a floating window starts from: FloatingX's FxGravity under the app's name. */
typealias Gravity = com.petterp.bravilin.assist.FxGravity
