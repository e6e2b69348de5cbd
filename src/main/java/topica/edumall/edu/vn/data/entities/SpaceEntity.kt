/*
 * Wraps a single integer space value as a BaseModel item.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

class SpaceEntity (val space: Int) : BaseModel
