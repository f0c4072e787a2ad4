/*
 * Builds a renderer whose class depends on the alignment mode and passes it the same nesting
 * level, attributes and preformat style.
 */
package app.aztec.span

import blocks.TextBlock
import model.AlignmentRendering
import model.Attributes

fun createRenderer(
    nestingLevel: Int,
    alignmentRendering: AlignmentRendering,
    attributes: Attributes = Attributes(),
    preformatStyle: TextBlock.PreformatStyle = TextBlock.PreformatStyle(0, 0f, 0, 0)
): Renderer {
    // Because this when is used as an expression, it must cover every AlignmentRendering value.
    return when (alignmentRendering) {
        AlignmentRendering.VIEW_LEVEL -> Renderer(nestingLevel, attributes, preformatStyle)
        AlignmentRendering.SPAN_LEVEL -> SpanLevelRenderer(nestingLevel, attributes, preformatStyle)
    }
}
