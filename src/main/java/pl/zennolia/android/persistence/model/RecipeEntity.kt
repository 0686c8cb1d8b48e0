/*
 * Stores one recipe as a Realm object. The companion lists every property name as a string
 * constant so query code can name fields without literals.
 */
package pl.zennolia.android.persistence.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Non-null parameters default to empty strings, 0 or 0f. Description, executionDifficulty,
 * ingredients, numberOfPeople and recipeOfTheWeek default to null, so code reading those five
 * fields must handle null.
 */
@RealmClass
open class RecipeEntity(@PrimaryKey var id: String = "",
                        var category: String = "",
                        var description: String? = null,
                        var executionDifficulty: String? = null,
                        var executionTime: Int = 0,
                        var image: String = "",
                        var ingredients: RealmList<String>? = null,
                        var name: String = "",
                        var numberOfPeople: Int? = null,
                        var pricePerPerson: Float = 0f,
                        var recipeOfTheWeek: Boolean? = null,
                        var videoUrl: String = "") : RealmObject() {

    /**
     * The id defaults to an empty string, so every recipe stored without an assigned id shares
     * that one primary key value.
     */
    companion object {
        const val REALM_OBJECT_SCHEMA = "RecipeEntity"
        const val FIELD_NAME_ID = "id"
        const val FIELD_NAME_CATEGORY = "category"
        const val FIELD_NAME_DESCRIPTION = "description"
        const val FIELD_NAME_EXECUTION_DIFFICULTY = "executionDifficulty"
        const val FIELD_NAME_EXECUTION_TIME = "executionTime"
        const val FIELD_NAME_IMAGE = "image"
        const val FIELD_NAME_INGREDIENTS = "ingredients"
        const val FIELD_NAME_NAME = "name"
        const val FIELD_NAME_NUMBER_OF_PEOPLE = "numberOfPeople"
        const val FIELD_NAME_PRICE_PER_PERSON = "pricePerPerson"
        const val FIELD_NAME_RECIPE_OF_THE_WEEK = "recipeOfTheWeek"
        const val FIELD_NAME_VIDEO_URL = "videoUrl"
    }
}
