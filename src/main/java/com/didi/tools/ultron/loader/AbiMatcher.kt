package com.didi.tools.ultron.loader

/**
 * Returns the first supported ABI whose native library folder contains the given entry name.
 */
class AbiMatcher(private val supportedAbis: Array<String>) {
    /**
     * Array order sets preference: the earliest ABI with a matching .so entry wins, else null.
     */
    fun matchAbi(name: String): String? {
        for (abi in supportedAbis) {
            if (Regex("lib/$abi/.*\\.so").containsMatchIn(name)) {
                return abi
            }
        }
        return null
    }
}
