package modpoly

import app.core.TaggedHolder

/**
 * ZXing's PDF417 ModulusGF, whose arithmetic is package-private there: the integers modulo a prime
 * with exponent and logarithm tables of a generator, and its zero polynomial.
 */
class ModulusField(private val modulus: Int, generator: Int) {
    private val expTable = IntArray(modulus)
    private val logTable = IntArray(modulus)

    init {
        var x = 1
        for (i in 0 until modulus) {
            expTable[i] = x
            x = x * generator % modulus
        }
        for (i in 0 until modulus - 1) {
            logTable[expTable[i]] = i
        }
    }

    val zero: TaggedHolder = TaggedHolder(this, intArrayOf(0))

    fun add(a: Int, b: Int): Int = (a + b) % modulus

    /**
     * ZXing also offers subtract, exp, log and inverse, which this stub lacks.
     */
    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (modulus - 1)]

    companion object {
        @JvmField
        val PDF417 = ModulusField(929, 3)
    }
}
