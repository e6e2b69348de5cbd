/*
 * Turns a user's social links from the profiles query into SocialLinks objects, copying the
 * provider, the name as username, and the email.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetSocialProfilesQuery
import topica.edumall.edu.vn.data.entities.SocialLinks

class GetSocialProfilesMapper : ResponseMapper<GetSocialProfilesQuery.Data, List<SocialLinks>> {
    override fun map(input: GetSocialProfilesQuery.Data): List<SocialLinks> {
        return mapDataToDomainModels(input.user()?.socialLinks())
    }

    private fun mapDataToDomainModels(link: List<GetSocialProfilesQuery.SocialLink>?): List<SocialLinks> {
        val list: ArrayList<SocialLinks> = arrayListOf()
        // A missing user or link list yields an empty list rather than null.
        link?.forEach {
            list.add(SocialLinks(
                provider = it.provider(),
                username = it.name(),
                email = it.email()
            ))
        }
        return list
    }
}
