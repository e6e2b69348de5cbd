/*
 * Koin definition for CourseListRepo that resolves its single constructor argument from the given
 * scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

internal object CourseListRepoDefinition : Function2<Scope, DefinitionParameters, CourseListRepo> {

    /**
     * Unused p; each invocation returns a new CourseListRepo.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        CourseListRepo(scope.get())
}
