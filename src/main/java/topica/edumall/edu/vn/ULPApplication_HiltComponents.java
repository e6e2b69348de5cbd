/*
 * Declares the Hilt component tree for the app and links each level to its children. ApplicationC
 * is the singleton root. Its modules register ActivityRetainedC and ServiceC as children,
 * ActivityRetainedC registers ActivityC, ActivityC registers FragmentC and ViewC, and FragmentC
 * registers ViewWithFragmentC. Each *BuilderModule binds a child's nested Builder to the matching
 * Hilt builder interface, so the component managers behind the entry-point interfaces can ask a
 * parent for that builder and create the child. Injector interfaces on ApplicationC, ActivityC and
 * FragmentC let the application, the quiz question activity and two question fragments receive
 * their members.
 */
package topica.edumall.edu.vn;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity_GeneratedInjector;
import topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel_HiltModule;
import topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel_HiltModule;
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.SingleChoiceQuestionFragment_GeneratedInjector;
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel.SingleChoiceQuestionViewModel_HiltModule;
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.view.TrueFalseQuestionFragment_GeneratedInjector;
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel.TrueFalseQuestionViewModel_HiltModule;

/**
 * A collection of the components that Hilt generates.
 */
public final class ULPApplication_HiltComponents {
  /**
   * The constructor is private and empty, so outside code cannot create instances and the class
   * serves only to group the nested components and modules.
   */
  private ULPApplication_HiltComponents() {
  }

  /**
   * Leaf of the tree with no modules and no child builders. FragmentC reaches it through
   * ViewWithFragmentCBuilderModule, so a view built with it can see fragment-level bindings as
   * well as those of the levels above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf child of ActivityC, reached through ViewCBuilderModule. It sits beside FragmentC rather
   * than under it, so it sees activity-level bindings but no fragment-level ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC and sibling of ActivityRetainedC. Service injection can therefore use
   * application bindings but nothing installed at the activity, fragment or view levels.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Adds the fragment-level view-model factory modules and the builder for fragment-bound views.
   * Extending the two fragment injector interfaces is what lets SingleChoiceQuestionFragment and
   * TrueFalseQuestionFragment be injected from this component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      SingleChoiceQuestionFragment_GeneratedInjector,
      TrueFalseQuestionFragment_GeneratedInjector {
    // ActivityC supplies this builder through FragmentCBuilderModule, and FragmentComponentManager
    // obtains it via the FragmentComponentBuilderEntryPoint that ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements ULPApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Installs the four question view-model modules at the retained level, so their bindings sit
   * above ActivityC and are shared by the activity components built from it. ApplicationC exposes
   * this builder through the lifecycle builder entry point.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          MultiChoiceQuestionViewModel_HiltModule.class,
          SingleChoiceQuestionViewModel_HiltModule.class,
          SubjectiveQuestionViewModel_HiltModule.class,
          TrueFalseQuestionViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Adds the activity-level view-model factory modules and HiltWrapper_ActivityModule, and injects
   * QuizQuestionActivity. Its two builder entry points are how fragment and view components are
   * requested from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements QuizQuestionActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed on ApplicationC, which places ActivityRetainedC directly under the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed on ActivityRetainedC, so each ActivityC is created beneath a retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
