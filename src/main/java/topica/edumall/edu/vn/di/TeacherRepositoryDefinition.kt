/*
 * Koin definition that builds a TeacherRepositoryImpl by resolving its one constructor dependency
 * from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepositoryImpl

internal object TeacherRepositoryDefinition : Function2<Scope, DefinitionParameters, TeacherRepositoryImpl> {

    /**
     * Ignores p and constructs a new instance on every call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        TeacherRepositoryImpl(scope.get())
}
