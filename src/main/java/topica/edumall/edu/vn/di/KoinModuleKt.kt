/*
 * Registers a Koin module of shared singletons: an HTTP client, a Moshi instance and several
 * repositories. Koin fills each repository's constructor argument by type, so the module must be
 * loaded before any of these types is requested.
 */
@file:JvmName("KoinModuleKt")

package topica.edumall.edu.vn.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.repositories.GiftRepo
import topica.edumall.edu.vn.data.repositories.ProgramDetailRepositoryImpl
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.MenuRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.MyCourseSortedRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.OnBoardingRepoCoroutine
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepositoryImpl
import topica.edumall.edu.vn.data.repositories.program.ProgramRepositoryImpl
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepositoryImpl
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository
import java.util.concurrent.TimeUnit

val repoModule = module {
    // Koin builds each single definition lazily on its first lookup, then returns that same
    // instance for the life of the Koin context.
    single { provideOkHttpClient() }
    single { provideMoshi() }
    // get() resolves by the constructor parameter's type; if no loaded module provides it, Koin
    // throws when this repository is first requested.
    single { MaterialRepository(get()) }
    single { GiftRepo(get()) }
    single { MenuRepoCoroutine(get()) }
    single { OnBoardingRepoCoroutine(get()) }
    single { MyCourseSortedRepoCoroutine(get()) }
    single { InterestsRepositoryImpl(get()) }
    single { QuizRepositoryImpl(get()) }
    single { CourseDetailRepoCoroutine(get()) }
    single { ProgramDetailRepositoryImpl(get()) }
    single { ProgramRepositoryImpl(get()) }
}
