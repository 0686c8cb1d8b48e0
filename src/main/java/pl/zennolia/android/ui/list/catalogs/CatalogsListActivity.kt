/*
 * Shows catalogs in two lists, leaflets and catalogs, under a two-tab layout. onCreate sets up the
 * toolbar, builds each RecyclerView with its own ModelAdapter, and then asks the presenter for
 * data. The presenter answers through setCatalogs, which fills the adapters, puts the counts in
 * the tab titles, picks which vaCatalogs child to show and reveals the tabs. Tapping a row opens
 * the catalog link, with an alcohol warning dialog first when the row is flagged.
 */
package pl.zennolia.android.ui.list.catalogs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

import kotlinx.android.synthetic.main.activity_catalogs_list.*

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.service.model.CatalogModel
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.util.DialogUtils
import pl.zennolia.android.util.getString
import pl.zennolia.android.util.gone
import pl.zennolia.android.util.launchUrl
import pl.zennolia.android.util.onTabChanged
import pl.zennolia.android.util.tint
import pl.zennolia.android.util.visible

class CatalogsListActivity : BaseActivity<CatalogsListPresenter, CatalogsListView>(), CatalogsListView {

    override val layoutResId: Int = R.layout.activity_catalogs_list

    override val currentScreenName: String = Analytics.Event.CATALOGS_LIST.value

    /**
     * Both adapters are assigned in initUi, and setCatalogs relies on that having run first.
     */
    private lateinit var catalogModelAdapter: ModelAdapter<CatalogModel, CatalogItem>
    private lateinit var leafletModelAdapter: ModelAdapter<CatalogModel, CatalogItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.apply {
            title = getString(R.string.activity_catalogs_list_title)
            navigationIcon = getDrawable(R.drawable.ic_back)?.tint(context, R.color.primary)
        }

        setSupportActionBar(toolbar)
        initUi()

        // Loading starts only after initUi, because setCatalogs writes into the adapters and tabs
        // built there.
        presenter.getCatalogs()
    }

    private fun initUi() {
        // vaContainer starts on child 0, the index VIEW_PROGRESS names. The tabs stay hidden until
        // setCatalogs switches to VIEW_CONTENT.
        vaContainer.displayedChild = TAB_LEAFLETS
        tabLayout.gone()

        tabLayout.addTab(tabLayout.newTab().setText(R.string.activity_catalogs_list_tab_leaflets))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.activity_catalogs_list_tab_catalogs))

        rvCatalogs.apply {
            layoutManager = LinearLayoutManager(this@CatalogsListActivity)
            addItemDecoration(DividerItemDecoration(this@CatalogsListActivity, LinearLayoutManager.VERTICAL))
            catalogModelAdapter = ModelAdapter({ CatalogItem(it) })
            adapter = FastAdapter.with(catalogModelAdapter).apply {
                // Only alcohol == true shows the warning first, so a null flag acts like false. A
                // null alertMsg becomes an empty message. Returning true marks the click as
                // handled.
                onClickListener = { _, _: IAdapter<CatalogItem>, item: CatalogItem, _ ->
                    val catalog = item.catalog
                    if (catalog.alcohol == true) {
                        DialogUtils.showAlcoholDialog(this@CatalogsListActivity, catalog.alertMsg
                                ?: "") { launchUrl(this@CatalogsListActivity, catalog.link) }
                    } else {
                        launchUrl(this@CatalogsListActivity, catalog.link)
                    }
                    true
                }
            }
        }

        rvLeaflets.apply {
            layoutManager = LinearLayoutManager(this@CatalogsListActivity)
            addItemDecoration(DividerItemDecoration(this@CatalogsListActivity, LinearLayoutManager.VERTICAL))
            leafletModelAdapter = ModelAdapter({ CatalogItem(it) })
            adapter = FastAdapter.with(leafletModelAdapter).apply {
                // Leaflet rows differ from catalog rows only in going through
                // launchCatalogWebView, which also logs an analytics event.
                onClickListener = { _, _: IAdapter<CatalogItem>, item: CatalogItem, _ ->
                    val catalog = item.catalog
                    if (catalog.alcohol == true) {
                        DialogUtils.showAlcoholDialog(this@CatalogsListActivity, catalog.alertMsg
                                ?: "") {
                            launchCatalogWebView(catalog)
                        }
                    } else {
                        launchCatalogWebView(catalog)
                    }
                    true
                }
            }
        }
    }

    private fun launchCatalogWebView(catalog: CatalogModel) {
        // Logs the LEAFLET event with the item id as text, then opens the link.
        analytics.logEvent(Analytics.Event.LEAFLET, mapOf(Analytics.ParamKey.ITEM_ID to catalog.id.toString()))
        launchUrl(this@CatalogsListActivity, catalog.link)
    }

    override fun setCatalogs(catalogs: List<CatalogModel>) {
        // Rows whose catalogType is neither TYPE_LEAFLET nor TYPE_CATALOG go into no list. For
        // example, the types leaflet, catalog, leaflet give two leaflets and one catalog, so the
        // tab counts are 2 and 1 and vaCatalogs shows child 0.
        val leaflets = catalogs.filter { it.catalogType == TYPE_LEAFLET }
        val catalogList = catalogs.filter { it.catalogType == TYPE_CATALOG }
        leafletModelAdapter.add(leaflets)
        catalogModelAdapter.add(catalogList)
        // The counts come from adapterItems, so they cover everything each adapter holds.
        tabLayout.getTabAt(0)?.text = getString(R.string.activity_catalogs_list_tab_leaflets, leafletModelAdapter.adapterItems.size)
        tabLayout.getTabAt(1)?.text = getString(R.string.activity_catalogs_list_tab_catalogs, catalogModelAdapter.adapterItems.size)
        // vaCatalogs is indexed by the TAB_* constants. TAB_NO_LEAFLETS and TAB_NO_CATALOGS are
        // used when a list is empty.
        vaCatalogs.displayedChild = if (leaflets.isEmpty()) TAB_NO_LEAFLETS else TAB_LEAFLETS
        vaContainer.displayedChild = VIEW_CONTENT

        // The listener closes over this call's leaflets and catalogList, so switching tabs picks a
        // child based on those lists.
        tabLayout.onTabChanged { tab ->
            when (tab.position) {
                TAB_LEAFLETS -> vaCatalogs.displayedChild = if (leaflets.isNotEmpty()) TAB_LEAFLETS else TAB_NO_LEAFLETS
                // VIEW_CONTENT has the value 1, the same index as TAB_CATALOGS.
                TAB_CATALOGS -> vaCatalogs.displayedChild = if (catalogList.isNotEmpty()) VIEW_CONTENT else TAB_NO_CATALOGS
            }
        }

        tabLayout.visible()
    }

    companion object {

        /**
         * Compared exactly against CatalogModel.catalogType in setCatalogs.
         */
        private const val TYPE_CATALOG = "catalog"
        private const val TYPE_LEAFLET = "leaflet"

        private const val VIEW_PROGRESS = 0
        private const val VIEW_CONTENT = 1

        private const val TAB_LEAFLETS = 0
        private const val TAB_CATALOGS = 1
        private const val TAB_NO_LEAFLETS = 2
        private const val TAB_NO_CATALOGS = 3

        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, CatalogsListActivity::class.java)
    }
}
