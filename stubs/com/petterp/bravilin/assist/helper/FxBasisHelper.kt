// Stand-in for FloatingX (io.github.petterpx:floatingx, package renamed com.petterp.bravilin here;
// not served): FxBasisHelper, the settings of one floating window that its views read.
package com.petterp.bravilin.assist.helper

open class FxBasisHelper
