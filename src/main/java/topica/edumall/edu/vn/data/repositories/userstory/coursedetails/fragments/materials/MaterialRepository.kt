/*
 * Fetches a course's materials through a GraphQL query and reports the outcome to the caller's
 * DataCallback. getCourseMaterials passes an inner callback to CourseDetailQueries. That callback
 * forwards failures unchanged and turns successful data into a CourseMaterialModel through
 * getModel. getModel sorts the materials into image, video and file lists. No state is kept
 * between calls apart from the injected client.
 */
package topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterial
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterialModel
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.CourseDetailQueries
import topica.userstory.coursedetails.materials.GetCourseMaterialsQuery

class MaterialRepository(private val apolloClient: ApolloClient) : IMaterialRepository {
    override fun getCourseMaterials(couseId: String, callback: DataCallback<CourseMaterialModel>) {
        // The result arrives asynchronously through the inner callback, so this method returns
        // before the caller's callback runs.
        CourseDetailQueries.getCourseMaterials(apolloClient, couseId,
            object : DataCallback<GetCourseMaterialsQuery.Data> {
                override fun onFailure() {
                    callback.onFailure()
                }

                override fun onSuccess(value: GetCourseMaterialsQuery.Data) {
                    callback.onSuccess(getModel(value))
                }

            })
    }

    /**
     * A null productMaterials, or a null list inside it, leaves that category empty rather than
     * failing.
     */
    private fun getModel(value: GetCourseMaterialsQuery.Data): CourseMaterialModel {
        val images = mutableListOf<CourseMaterial>()
        val videos = mutableListOf<CourseMaterial>()
        val files = mutableListOf<CourseMaterial>()
        value.productMaterials()?.images()?.let {
            it.forEach { image ->
                images.add(CourseMaterial(image.id(), image.title(),
                    if (image.url() == null) "" else "https:${image.url()}",
                    image.thumbnail(),
                    image.duration(),
                    image.status()
                ))
            }
        }

        value.productMaterials()?.videos()?.let {
            it.forEach { video ->
                videos.add(CourseMaterial(video.id(), video.title(),
                    if (video.url() == null) "" else "https:${video.url()}",
                    video.thumbnail(),
                    video.duration(),
                    video.status()
                ))
            }
        }

        value.productMaterials()?.files()?.let {
            it.forEach { file ->
                files.add(CourseMaterial(file.id(), file.title(),
                    if (file.url() == null) "" else "https:${file.url()}",
                    file.thumbnail(),
                    file.duration(),
                    file.status()
                ))
            }
        }

        // The lists are passed as videos, files, images, not in the order they were built; keep
        // this argument order when editing.
        return CourseMaterialModel(videos, files, images)
    }
}
