/*
 * Maps recipes between the service `Recipe` and the Realm `RecipeEntity` in both directions. Both
 * constructors take positional arguments in different orders.
 */
package pl.zennolia.android.mapper

import io.realm.RealmList
import pl.zennolia.android.persistence.model.RecipeEntity
import pl.zennolia.android.service.model.Recipe

//
// Recipe => RecipeEntity
//
fun Recipe.toRecipeEntity(): RecipeEntity {
    // A null `ingredients` becomes an empty `RealmList` rather than null.
    return RecipeEntity(
        id,
        category,
        description,
        executionDifficulty,
        executionTime,
        image,
        RealmList(
                *ingredients.orEmpty().toTypedArray()
        ),
        name,
        numberOfPeople,
        pricePerPerson,
        recipeOfTheWeek,
        videoUrl
    )
}

//
// RecipeEntity => Recipe
//
fun RecipeEntity.toRecipe(): Recipe {
    // The entity's `ingredients` list is handed to `Recipe` directly, without making a new list.
    return Recipe(
        id,
        name,
        category,
        image,
        videoUrl,
        ingredients,
        description,
        recipeOfTheWeek,
        executionTime,
        pricePerPerson,
        numberOfPeople,
        executionDifficulty
    )
}
