/*
 * Event constructed from a recipe id and a favourite flag.
 */
package pl.zennolia.android.util

class UpdateFavouriteRecipesEvent(
    recipeId: String,
    isFavourite: Boolean
)
