/*
 * Koin definition that produces a Retrofit client by passing provideRetrofitClient two arguments
 * resolved from the scope.
 */
package topica.edumall.edu.vn.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
    /**
     * Ignores p, and the types resolved follow provideRetrofitClient's parameters.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): Retrofit =
        provideRetrofitClient(scope.get(), scope.get())
}
