// Stand-in for the maker's unpublished base library (com.welsalia.base): list page settings.
package page

class PageConfig {
    /** 0 leaves the default: the page's own binding layout, and no empty view. */
    class Builder {
        var rootLayoutId: Int = 0
        var emptyLayoutId: Int = 0
    }
}
