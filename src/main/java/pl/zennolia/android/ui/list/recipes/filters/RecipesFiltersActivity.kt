/*
 * Shows a screen where the user narrows a recipe list by people count, cooking time, price per
 * person and difficulty. It edits a RecipesFilters object received through the intent extra and
 * returns it as the activity result. Slider listeners and level taps write into that object, while
 * updateUi does the reverse, pushing its values onto the sliders, labels and level tiles; updateUi
 * runs on create and after Clear. A bound at a slider's end and an unselected level are stored as
 * null, meaning no filter. The result is set only when Results is tapped.
 */
package pl.zennolia.android.ui.list.recipes.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import kotlinx.android.synthetic.main.activity_recipes_filters.*

import pl.zennolia.android.R
import pl.zennolia.android.service.analytics.Analytics
import pl.zennolia.android.ui.base.BaseActivity
import pl.zennolia.android.util.onValueChanged
import pl.zennolia.android.util.tint

class RecipesFiltersActivity : BaseActivity<RecipesFiltersPresenter, RecipesFiltersView>(), RecipesFiltersView {

    override val layoutResId: Int = R.layout.activity_recipes_filters

    override val currentScreenName: String = Analytics.Event.RECIPES_FILTERS.value

    /**
     * Level code currently highlighted, or -1 when none; updateLevel compares against it to decide
     * between selecting and clearing.
     */
    private var selectedLevel: Int = -1

    /**
     * Filters being edited; null if the intent carried none, in which case slider and level
     * changes alter only the screen until Clear creates a fresh object.
     */
    private var recipeFilters: RecipesFilters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recipeFilters = intent.getParcelableExtra(EXTRA_FILTERS)

        toolbar?.title = getString(R.string.activity_recipes_filters_title)
        toolbar?.navigationIcon = getDrawable(R.drawable.ic_back)?.tint(
            context = toolbar!!.context,
            colorResId = R.color.primary
        )
        setSupportActionBar(toolbar)

        initUi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipes_filters, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                // Resets to a fresh RecipesFilters and redraws the screen; nothing is returned to
                // the caller until Results is tapped.
                recipeFilters = RecipesFilters()
                updateUi()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initUi() {
        // Bounds equal to the range limits are stored as null (no filter)
        rsbPeopleNumber.onValueChanged { minValue, maxValue ->
            tvPeopleNumberValue.text = getString(R.string.activity_recipes_filters_people_number_value, minValue, maxValue)
            // For example, dragging the people slider to 1..7 stores minPeople as null and
            // maxPeople as 7.
            recipeFilters?.minPeople = if (minValue > FILTERS_MIN_PEOPLE) minValue else null
            recipeFilters?.maxPeople = if (maxValue < FILTERS_MAX_PEOPLE) maxValue else null
        }

        rsbTime.onValueChanged { minValue, maxValue ->
            tvTimeValue.text = getString(R.string.activity_recipes_filters_time_value, minValue, maxValue)
            recipeFilters?.minTime = if (minValue > FILTERS_MIN_TIME) minValue else null
            recipeFilters?.maxTime = if (maxValue < FILTERS_MAX_TIME) maxValue else null
        }

        rsbPricePerPerson.onValueChanged { minValue, maxValue ->
            tvPricePerPersonValue.text = getString(R.string.activity_recipes_filters_price_per_person_value, minValue, maxValue)
            recipeFilters?.minPricePerPerson = if (minValue > FILTERS_MIN_PRICE_PER_PERSON) minValue else null
            recipeFilters?.maxPricePerPerson = if (maxValue < FILTERS_MAX_PRICE_PER_PERSON) maxValue else null
        }

        updateUi()

        llLevelEasy.setOnClickListener {
            updateLevel(LEVEL_EASY)
        }

        llLevelMedium.setOnClickListener {
            updateLevel(LEVEL_MEDIUM)
        }

        llLevelHard.setOnClickListener {
            updateLevel(LEVEL_HARD)
        }

        // Returns the edited filters with RESULT_OK under the same extra key the caller used to
        // pass them in.
        btResults.setOnClickListener {
            analytics.logEvent(Analytics.Event.FILTERED_RECIPES)
            val intent = Intent()
                .putExtra(EXTRA_FILTERS, recipeFilters)

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Reverses the slider listeners: a null bound is drawn at its range limit, so a filter of
     * null..5 people shows thumbs at 1 and 5.
     */
    private fun updateUi() {
        val minPeople = recipeFilters?.minPeople ?: FILTERS_MIN_PEOPLE
        val maxPeople = recipeFilters?.maxPeople ?: FILTERS_MAX_PEOPLE
        rsbPeopleNumber.setMinThumbValue(minPeople)
        rsbPeopleNumber.setMaxThumbValue(maxPeople)
        tvPeopleNumberValue.text = getString(R.string.activity_recipes_filters_people_number_value, minPeople, maxPeople)

        val minTime = recipeFilters?.minTime ?: FILTERS_MIN_TIME
        val maxTime = recipeFilters?.maxTime ?: FILTERS_MAX_TIME
        rsbTime.setMinThumbValue(minTime)
        rsbTime.setMaxThumbValue(maxTime)
        tvTimeValue.text = getString(R.string.activity_recipes_filters_time_value, minTime, maxTime)

        val minPricePerPerson = recipeFilters?.minPricePerPerson ?: FILTERS_MIN_PRICE_PER_PERSON
        val maxPricePerPerson = recipeFilters?.maxPricePerPerson ?: FILTERS_MAX_PRICE_PER_PERSON
        rsbPricePerPerson.setMinThumbValue(minPricePerPerson)
        rsbPricePerPerson.setMaxThumbValue(maxPricePerPerson)
        tvPricePerPersonValue.text = getString(
            R.string.activity_recipes_filters_price_per_person_value,
            minPricePerPerson,
            maxPricePerPerson
        )

        // A missing level maps to -1; with selectedLevel also -1 that takes the clearing branch of
        // updateLevel, leaving level null and no tile highlighted.
        recipeFilters?.level.let {
            if (it != null) {
                updateLevel(it)
            } else {
                updateLevel(-1)
            }
        }
    }

    /**
     * Plain borders go on all three tiles first, so at most one tile is highlighted. A level that
     * differs from the current one becomes selected and is written to the filters. The same level
     * passed again, as when a highlighted tile is tapped twice, clears both selectedLevel and the
     * stored level.
     */
    private fun updateLevel(level: Int) {
        val background = getDrawable(R.drawable.border)

        val backgroundSelected = getDrawable(R.drawable.border_accent)

        llLevelEasy.background = background
        llLevelMedium.background = background
        llLevelHard.background = background

        if (selectedLevel != level) {
            selectedLevel = level
            recipeFilters?.level = level
            when (level) {
                LEVEL_EASY -> llLevelEasy.background = backgroundSelected
                LEVEL_MEDIUM -> llLevelMedium.background = backgroundSelected
                LEVEL_HARD -> llLevelHard.background = backgroundSelected
            }
        } else {
            // Tapping the already selected level clears the selection
            selectedLevel = -1
            recipeFilters?.level = null
        }
    }

    companion object {

        /**
         * Level codes stored in RecipesFilters.level; -1 stands for no selection within this
         * class.
         */
        private const val LEVEL_EASY = 0

        private const val LEVEL_MEDIUM = 1

        private const val LEVEL_HARD = 2

        /**
         * Slider range limits, which are also the defaults updateUi shows for null bounds.
         */
        private const val FILTERS_MIN_PEOPLE = 1

        private const val FILTERS_MAX_PEOPLE = 10

        private const val FILTERS_MIN_TIME = 0

        private const val FILTERS_MAX_TIME = 200

        private const val FILTERS_MIN_PRICE_PER_PERSON = 1

        private const val FILTERS_MAX_PRICE_PER_PERSON = 100

        const val EXTRA_FILTERS = "extra-filters"

        /**
         * Builds the launch intent; a null recipeFilter leaves recipeFilters null in onCreate.
         */
        fun newIntent(context: Context, recipeFilter: RecipesFilters?): Intent =
            Intent(context, RecipesFiltersActivity::class.java)
                .putExtra(EXTRA_FILTERS, recipeFilter)
    }
}
