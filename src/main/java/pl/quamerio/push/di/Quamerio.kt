package pl.quamerio.push.di

/**
 * The SDK's shared collaborators.
 */
fun quamerio(): QuamerioComponent = QuamerioModule
