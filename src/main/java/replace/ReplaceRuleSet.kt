/*
 * The input rules stay fixed; the two result lists start empty and can be appended to after
 * construction.
 */
package replace

import io.legado.app.data.entities.ReplaceRule

/** Replace rules to look up in the database: for each, the stored rule (or null) and whether it is missing. */
class ReplaceRuleSet(val rules: List<ReplaceRule>) {
    val resolvedRules = ArrayList<ReplaceRule?>()
    val missing = ArrayList<Boolean>()
}
