// Stand-in for FloatingX (io.github.petterpx:floatingx, package renamed com.petterp.bravilin here;
// not served): FxGravity, the corner a floating view starts from. Only the values the app uses.
package com.petterp.bravilin.assist

enum class FxGravity {
    LEFT_OR_TOP,
    RIGHT_OR_BOTTOM,
}
