/*
 * Declares an empty class in the span package with no members.
 */
package app.aztec.span

class SpanConstants {}
