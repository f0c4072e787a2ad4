/*
 * Open style element tagged "p"; its start and end offsets both begin at -1.
 */
package app.aztec.span

import model.Attributes

open class ParagraphElement(
    override var nestingLevel: Int,
    attributes: Attributes
) :  StyleElement {

    override val tag = "p"
    override val attributes = attributes
    override var start = -1
    override var end = -1

}
