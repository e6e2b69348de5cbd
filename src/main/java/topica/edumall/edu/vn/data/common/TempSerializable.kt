package topica.edumall.edu.vn.data.common

import java.io.Serializable

/**
 * Carries a value (a list of models) as one Serializable extra.
 */
class TempSerializable<T>(val value: T) : Serializable
