/*
 * Checks that the app's Koin modules can build every listed type. It makes a KoinApplication
 * directly, not through startKoin, gives it the Robolectric application as Android context, loads
 * the repository and app modules, then asks for each type with no qualifier and no parameters.
 * Each lookup also builds that definition's dependencies, so a missing binding anywhere in the
 * chain fails the test, and the failing type's name is the assertion message.
 */
package topica.edumall.edu.vn.di;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import java.util.Arrays;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import topica.edumall.edu.vn.base.utils.PropertyAnalytics;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.network.ApiManager;
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepository;
import topica.edumall.edu.vn.data.repositories.MediaUploadRepository;
import topica.edumall.edu.vn.data.repositories.ProfileRepository;
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.ReactionRepository;
import topica.edumall.edu.vn.data.repositories.SearchRepository;
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.activatecourses.ActivateCoursesRepo;
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine;
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository;
import topica.edumall.edu.vn.data.repositories.coroutines.MenuRepoCoroutine;
import topica.edumall.edu.vn.data.repositories.coroutines.OnBoardingRepoCoroutine;
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository;
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo;
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository;
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepository;
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository;
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryInterface;
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepository;
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository;
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepository;
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository;
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository;
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository;
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository;
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepository;
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions.DiscussionsRepository;
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials.MaterialRepository;
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository;

/** The app's Koin modules give every type the screens inject. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepoModuleTest {
    @Test
    public void everyInjectedTypeResolves() {
        KoinApplication app = KoinApplication.Companion.init();
        // Provides the Context and Application that definitions get through androidContext();
        // without it those definitions cannot be built.
        KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
        // Both modules are loaded together because a definition in one may need a type bound in
        // the other; loading either alone could fail lookups the app itself satisfies.
        app.modules(Arrays.asList(RepoModuleKt.getRepoModule(), RepoModuleKt.getAppModule()));
        // Lookups go to this instance's Koin rather than a global context.
        Koin koin = app.getKoin();
        // Lists concrete classes and their interfaces apart, for example ProfileRepository and
        // ProfileRepositoryInterface, since each is looked up under its own type; a newly injected
        // type is only covered once added here.
        for (Class<?> type : Arrays.asList(
                GlobalPref.class, PropertyAnalytics.class, ApiManager.class,
                ProfileRepository.class, ProfileRepositoryInterface.class, QuizRepository.class,
                ProgramRepository.class, PaymentRepository.class, ReactionRepository.class,
                LiveClassRepository.class, CourseListRepo.class, UserLeadsRepository.class,
                CourseDetailRepoCoroutine.class, ICourseDetailRepository.class,
                SignInRepositoryInterface.class, SignUpRepositoryInterface.class,
                ReviewRepository.class, MyOrderRepository.class, MediaUploadRepository.class,
                InterestsRepository.class, EnrollmentRepository.class,
                SearchCourseRepositoryInterface.class, OnBoardingRepoCoroutine.class,
                FilterRepositoryInterface.class, CategoriesRepositoryInterface.class,
                VoucherRepository.class, TeacherRepository.class, SearchRepository.class,
                MyActivityRepository.class, MenuRepoCoroutine.class, MaterialRepository.class,
                LinkAccountRepository.class, GetInstructorsRepositoryInterface.class,
                DiscussionsRepository.class, ChangePasswordRepository.class,
                ActiveMenuRepositoryInterface.class, ActivateCoursesRepo.class)) {
            // Koin throws when a type or one of its dependencies has no definition, so that case
            // errors out; the non-null assertion covers a definition that yields null.
            assertNotNull(type.getName(), koin.get(JvmClassMappingKt.getKotlinClass(type), null, null));
        }
        // Closes this Koin instance and drops the objects it created.
        app.close();
    }
}
