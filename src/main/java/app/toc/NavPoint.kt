/*
 * A tree node for one table-of-contents entry, holding a title, link target, type and id. Creating
 * a node with a parent adds it to that parent's child list, so a tree is built just by creating
 * nodes in document order. Depth is fixed when the node is built and only sets the indentation in
 * toString.
 */
package app.toc

class NavPoint(

    private var title: String?,
    private var href: String?,
    private val parent: NavPoint?,
    valu: Int
) {
    private var id: String? = null
    private val depth: Int
    private var type: String? = null
    /**
     * Created on the first addChild call; it stays null for leaves, so getChildren returns null
     * rather than an empty list.
     */
    private var children: MutableList<NavPoint>? = null

    constructor(parent: NavPoint?, value: Int) : this(null, null, parent, value)

    init {
        depth = valu
        parent?.addChild(this)
    }

    fun getHref(): String? {
        return href
    }

    fun getParent(): NavPoint? {
        return parent
    }

    fun addChild(nav: NavPoint) {
        if (children == null) {
            children = mutableListOf()
        }
        children!!.add(nav)
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setHref(href: String?) {
        this.href = href
    }

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getChildCount(): Int {
        return children?.size ?: 0
    }

    fun getChildren(): MutableList<NavPoint>? {
        return children
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // One space per depth level: depth 2 with title Intro gives two spaces then Intro.
        for (i in 0 until depth) {
            sb.append(' ')
        }
        return sb.append(title).toString()
    }
}
