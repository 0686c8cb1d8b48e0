/*
 * Dagger module for this screen; it includes ActivityModule and binds the concrete activity as
 * AppCompatActivity in activity scope.
 */
package pl.zennolia.android.ui.details.campaign.jajkomat.product

import androidx.appcompat.app.AppCompatActivity

import dagger.Binds
import dagger.Module

import pl.zennolia.android.di.module.ActivityModule
import pl.zennolia.android.di.scope.ActivityScope

@Module(includes = [ActivityModule::class])
abstract class JajkomatProductDetailsActivityModule {

	/**
	 * Anything in this scope that asks for AppCompatActivity receives this screen's instance.
	 */
	@Binds
	@ActivityScope
	abstract fun activity(activity: JajkomatProductDetailsActivity): AppCompatActivity

}
