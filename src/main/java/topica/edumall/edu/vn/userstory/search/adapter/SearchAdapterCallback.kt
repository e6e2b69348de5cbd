/*
 * Declares how the search list reports a tapped keyword to its owner.
 */
package topica.edumall.edu.vn.userstory.search.adapter

import topica.edumall.edu.vn.ui.viewmodels.KeywordViewModel

interface SearchAdapterCallback {
    fun keywordSelected(keyword: KeywordViewModel)
}
