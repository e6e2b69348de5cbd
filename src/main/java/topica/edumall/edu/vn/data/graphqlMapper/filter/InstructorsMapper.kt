/*
 * Builds an InstructorsEntity from the instructors response, wrapping each node's user as a Nodes
 * entry with its id and name, and a missing name becomes "".
 */
package topica.edumall.edu.vn.data.graphqlMapper.filter

import topica.GetInstructorsQuery
import topica.edumall.edu.vn.data.entities.filter.InstructorsEntity
import topica.edumall.edu.vn.data.entities.filter.Nodes
import topica.edumall.edu.vn.data.entities.filter.User
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class InstructorsMapper : ResponseMapper<GetInstructorsQuery.Data, InstructorsEntity> {
    override fun map(input: GetInstructorsQuery.Data): InstructorsEntity {
        return InstructorsEntity(input.instructors()?.nodes().mapNodes())
    }

    private fun List<GetInstructorsQuery.Node>?.mapNodes(): List<Nodes> {
        val list = mutableListOf<Nodes>()
        this?.forEach {
            // A node with no user is skipped, since return@forEach only moves on to the next node;
            // a null node list yields an empty list.
            it.user()?.let {
                list.add(
                    Nodes(
                        user = it.run {
                            User(id(), name() ?: "")
                        }
                    )
                )
            } ?: return@forEach
        }

        return list
    }
}
