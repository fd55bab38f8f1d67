// Second name of obrazo.CatAdapter, under which HomeFragment lists the categories; setItems is
// its ListAdapter.submitList.
package adapters

import com.seltadex.appinventor.models.Cat

typealias CatsAdapter = obrazo.CatAdapter

/**
 * Hands the list to ListAdapter, which diffs it against the shown list.
 */
fun CatsAdapter.setItems(items: List<Cat>) = submitList(items)
