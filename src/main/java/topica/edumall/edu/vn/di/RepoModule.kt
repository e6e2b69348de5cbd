/*
 * Declares the Koin dependency graph for the app's networking and data layer. A shared
 * OkHttpClient with one-minute timeouts and a Moshi instance feed one Retrofit client, while an
 * ApolloClient is built from values read from GlobalPref. Each repository is a singleton whose
 * constructor arguments Koin resolves by type, and `binds` also registers it under its interface.
 * All definitions are lazy singles, so nothing is built until first requested and every caller
 * then shares that one instance. appModule separately supplies PropertyAnalytics, and both modules
 * need Koin started with an Android context.
 */
package topica.edumall.edu.vn.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.network.ApiManager
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepository
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepositoryImpl
import topica.edumall.edu.vn.data.repositories.GiftRepo
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository
import topica.edumall.edu.vn.data.repositories.MediaUploadRepositoryImpl
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface
import topica.edumall.edu.vn.data.repositories.ProgramDetailRepository
import topica.edumall.edu.vn.data.repositories.ProgramDetailRepositoryImpl
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.ReactionRepositoryImpl
import topica.edumall.edu.vn.data.repositories.SearchRepository
import topica.edumall.edu.vn.data.repositories.SearchRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignInRepository
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignUpRepository
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface
import topica.edumall.edu.vn.data.repositories.activatecourses.ActivateCoursesRepo
import topica.edumall.edu.vn.data.repositories.activatecourses.IActivateCoursesRepo
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.MenuRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.MyCourseSortedRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.OnBoardingRepoCoroutine
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryImpl
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryImpl
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryImpl
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepoImpl
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepositoryImpl
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.data.repositories.interest.courselist.ICourseListRepo
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepositoryImpl
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepository
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepositoryImpl
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepositoryImpl
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryImpl
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryInterface
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepository
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepositoryInterface
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepositoryImpl
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepository
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepositoryImpl
import topica.edumall.edu.vn.data.repositories.profilelinking.IProfileLinkingRepo
import topica.edumall.edu.vn.data.repositories.profilelinking.ProfileLinkingRepo
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepositoryImpl
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepositoryImpl
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepositoryImpl
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository
import topica.edumall.edu.vn.data.repositories.review.ReviewRepositoryImpl
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepository
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepositoryImpl
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions.DiscussionsRepository
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions.IDiscussionsRepository
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.IMaterialRepository
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository
import topica.edumall.edu.vn.data.repositories.userstory.myorders.IMyOrderRepository
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository

/**
 * Every entry is a single: one instance per Koin container, built on the first request and reused
 * afterwards. Order inside this block does not matter, because a dependency is looked up only when
 * an instance is built. That is why GlobalPref can be declared far below provideApolloClient,
 * which needs it.
 */
val repoModule = module {
    // Every Retrofit call made through this graph shares this client, so its timeouts and
    // connection pool apply to all of them.
    single { provideOkHttpClient() }
    // No adapter factories are added, so this Moshi has only its built-in adapters plus any
    // generated adapters it finds for annotated classes. It is the instance that
    // provideRetrofitClient receives.
    single {
        Moshi.Builder()
            .build()
    }
    // Each get() here is resolved by the parameter type of provideRetrofitClient, so the
    // OkHttpClient and Moshi singles above are shared with everything else.
    single { provideRetrofitClient(get(), get()) }
    // The single get() is matched to ApiManager's constructor parameter type. Resolution fails at
    // first use if no definition of that type is loaded.
    single { ApiManager(get()) }
    // Reads the session from GlobalPref once, when first requested.
    single { provideApolloClient(get()) }
    // `binds` registers the same ProfileRepository instance as a secondary type. Both
    // get<ProfileRepository>() and get<ProfileRepositoryInterface>() therefore return one shared
    // object, not two copies.
    single { ProfileRepository(get()) } binds arrayOf(ProfileRepositoryInterface::class)

    // Search
    single { SearchRepository(get()) } binds arrayOf(SearchRepositoryInterface::class)

    //Discussion
    single { DiscussionsRepository(get()) } binds arrayOf(IDiscussionsRepository::class)
    single { MaterialRepository(get()) } binds arrayOf(IMaterialRepository::class)

    //Gift repository
    single { GiftRepo(get()) } binds arrayOf(GiftRepo::class)

    // Menu repos
    single { MenuRepoCoroutine(get()) } binds arrayOf(MenuRepoCoroutine::class)
    single { OnBoardingRepoCoroutine(get()) } binds arrayOf(OnBoardingRepoCoroutine::class)
    // These coroutine repositories are bound only under their concrete classes, so consumers must
    // request those exact types.
    single { MyCourseSortedRepoCoroutine(get()) } binds arrayOf(MyCourseSortedRepoCoroutine::class)

    // Interest
    single { InterestsRepositoryImpl(get()) } binds arrayOf(InterestsRepository::class)
    single { QuizRepositoryImpl(get()) } binds arrayOf(QuizRepository::class)

    // Course detail repos
    single { CourseDetailRepoCoroutine(get()) } binds arrayOf(topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository::class)

    // Program
    single { ProgramDetailRepositoryImpl(get()) } binds arrayOf(ProgramDetailRepository::class)
    single { ProgramRepositoryImpl(get()) } binds arrayOf(ProgramRepository::class)
    single { EnrollmentRepositoryImpl(get()) } binds arrayOf(EnrollmentRepository::class)
    // The two arguments are resolved independently, each by the type of its constructor parameter.
    single { MediaUploadRepositoryImpl(get(), get()) } binds arrayOf(MediaUploadRepository::class)
    single { ReactionRepositoryImpl(get()) } binds arrayOf(ReactionRepository::class)
    // androidContext() takes the context supplied to startKoin and throws if none was given. Any
    // definition that needs GlobalPref, such as the ApolloClient, fails at that point too.
    single { GlobalPref(androidContext()) } binds arrayOf(GlobalPref::class)
    single { CourseListRepo(get()) } binds arrayOf(ICourseListRepo::class)

    // Teacher
    single { TeacherRepositoryImpl(get()) } binds arrayOf(TeacherRepository::class)

    // Review
    single { ReviewRepositoryImpl(get()) } binds arrayOf(ReviewRepository::class)
    // Like the other repositories, it is built lazily. A failure in its constructor shows up only
    // when something first asks for ChangePasswordRepository.
    single { ChangePasswordRepositoryImpl(get()) } binds arrayOf(ChangePasswordRepository::class)

    // Vouchers
    single { VoucherRepositoryImpl(get()) } binds arrayOf(VoucherRepository::class)

    // Profile linking
    single { ProfileLinkingRepo(get()) } binds arrayOf(IProfileLinkingRepo::class)

    // Payment
    single { PaymentRepositoryImpl(get()) } binds arrayOf(PaymentRepository::class)

    // Link account
    single { LinkAccountRepositoryImpl(get()) } binds arrayOf(LinkAccountRepository::class)

    //MyOrder
    single { MyOrderRepository(get()) } binds arrayOf(IMyOrderRepository::class)

    // SignIn, SignUp, course activation and activity repositories are each shared app-wide. Any
    // state they keep lives for the whole Koin container.
    single { SignInRepository(get()) } binds arrayOf(SignInRepositoryInterface::class)
    single { SignUpRepository(get()) } binds arrayOf(SignUpRepositoryInterface::class)
    single { ActivateCoursesRepo(get()) } binds arrayOf(IActivateCoursesRepo::class)
    single { MyActivityRepository(get()) } binds arrayOf(MyActivityRepositoryInterface::class)

    //Live class repository
    single { LiveClassRepositoryImpl(get()) } binds arrayOf(LiveClassRepository::class)

    // Leads
    single { UserLeadsRepositoryImpl(get()) } binds arrayOf(UserLeadsRepository::class)

    // Filter
    single { FilterRepositoryImpl(get()) } binds arrayOf(FilterRepositoryInterface::class)
    // The filter-related repositories are separate singles, even though they sit together. Each is
    // requested under its own interface.
    single { CategoriesRepositoryImpl(get()) } binds arrayOf(CategoriesRepositoryInterface::class)
    single { GetInstructorsRepositoryImpl(get()) } binds arrayOf(GetInstructorsRepositoryInterface::class)
    single { SearchCourseRepoImpl(get()) } binds arrayOf(SearchCourseRepositoryInterface::class)

    // Menu
    single { ActiveMenuRepositoryImpl(get()) } binds arrayOf(ActiveMenuRepositoryInterface::class)
}

/**
 * androidApplication() needs the context given to startKoin to be an Application. This module must
 * be loaded alongside repoModule for PropertyAnalytics to be injectable.
 */
val appModule = module { single { PropertyAnalytics(androidApplication()) } }

/**
 * Connect covers establishing the connection. Read and write limit each single I/O wait rather
 * than the whole call, so a slow but steady transfer can exceed one minute. No overall call
 * timeout is set here.
 */
fun provideOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()
}

/**
 * The GlobalPref getters run once, when Koin first builds this single. The endpoint and the final
 * string are fixed literals passed straight to the constructor.
 */
fun provideApolloClient(pref: GlobalPref) = ApolloClient(
    "https://api-gateway.example/graphql/",
    pref.getId(),
    pref.getCountryCode(),
    pref.getProductSource(),
    "7.7.3"
)


/**
 * KotlinJsonAdapterFactory adds reflection-based adapters for Kotlin classes, which honour
 * constructor default values and nullability. This function builds a new Moshi on every call.
 */
fun provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * Converter factories are tried in the order added, so Moshi handles every request and response
 * body. The passed OkHttpClient supplies the timeouts. Relative endpoint paths in service
 * interfaces resolve against the base URL.
 */
fun provideRetrofitClient(okHttpClient: OkHttpClient, moshi: Moshi) =
    Retrofit.Builder()
        .baseUrl("https://baseUrl")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()
