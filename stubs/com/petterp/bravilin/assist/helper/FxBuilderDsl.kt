// Stand-in for FloatingX (io.github.petterpx:floatingx, package renamed com.petterp.bravilin here;
// not served): FxBuilderDsl, the DSL marker of its builders.
package com.petterp.bravilin.assist.helper

@DslMarker
annotation class FxBuilderDsl
