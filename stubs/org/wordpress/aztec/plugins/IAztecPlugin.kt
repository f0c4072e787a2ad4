// Stand-in for the Aztec rich text editor's plug-in interface (org.wordpress:aztec, served by no
// registry reached here): the type that the HTML tag handler plug-ins of htmltag extend.
package org.wordpress.aztec.plugins

interface IAztecPlugin
