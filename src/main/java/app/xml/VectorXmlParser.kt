/*
 * Reads float attributes from vector XML through a TypedArray and merges the configuration-change
 * flags of every TypedArray it reads into config.
 */
package app.xml

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import app.lazylist.ArrayUtils

internal class VectorXmlParser(
    val xmlParser: XmlResourceParser
) {
    var config = 0

    val buffer = ArrayUtils().apply { values = FloatArray(32 * 2) }

    fun readFloatAttribute(
        typedArray: TypedArray,
        predicate: String,
        key: Int,
        default: Float
    ): Float {
        // Falls back to the default when the parser lacks the named attribute.
        val result = if (TypedArrayUtils.hasAttribute(xmlParser, predicate)) typedArray.getFloat(key, default) else default
        addConfig(typedArray.changingConfigurations)
        return result
    }

    fun addConfig(config: Int) {
        // OR keeps every bit already seen, e.g. 0x1 then 0x4 leaves 0x5.
        this.config = this.config or config
    }

    /**
     * Equality and hashing use only the parser and config, not the buffer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorXmlParser) return false
        if (xmlParser != other.xmlParser) return false

        return config == other.config
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
