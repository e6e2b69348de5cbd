/*
 * Implements the account-linking repository by sending GraphQL queries for reads and mutations for
 * changes through the ApolloClient wrapper's client. Each response goes through mapToEntity with a
 * lambda that extracts the single value the caller needs.
 */
package topica.edumall.edu.vn.data.repositories.linkaccount

import topica.GenerateCustomTokenQuery
import topica.GetSocialProfilesQuery
import topica.LinkProfileMutation
import topica.UnlinkProfileMutation
import topica.edumall.edu.vn.data.entities.SocialLinks
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.GetSocialProfilesMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class LinkAccountRepositoryImpl(private val apolloClient: ApolloClient) : LinkAccountRepository {
    override suspend fun getSocialProfiles(): ResourceState<List<SocialLinks>> {
        // A new GetSocialProfilesMapper is created on each call to turn the raw query data into
        // the SocialLinks list.
        return apolloClient.client.query(GetSocialProfilesQuery.builder().build())
            .mapToEntity { data -> GetSocialProfilesMapper().map(data) }
    }

    override suspend fun linkProfile(idToken: String): ResourceState<Boolean> {
        return apolloClient.client.mutate(
            LinkProfileMutation.builder()
                .idtoken(idToken)
                .build()
        ).mapToEntity {
            // A null profileLinked flag is reported as false, so the Boolean result is never null.
            it.linkSocialProfile().profileLinked() ?: false
        }
    }

    override suspend fun unlinkProfile(email: String, provider: String): ResourceState<Boolean> {
        return apolloClient.client.mutate(
            UnlinkProfileMutation.builder()
                .email(email).provider(provider)
                .build()
        ).mapToEntity {
            // As with linking, a null profileUnlinked flag becomes false.
            it.unlinkSocialProfile().profileUnlinked() ?: false
        }
    }

    override suspend fun generateCustomToken(): ResourceState<String?> {
        return apolloClient.client.query(GenerateCustomTokenQuery.builder().build())
            .mapToEntity {
                // The safe call yields a null token when generateCustomToken is absent, which is
                // why the result type is String?.
                it.generateCustomToken()?.token()
            }
    }
}
