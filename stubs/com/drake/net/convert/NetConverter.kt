// Stand-in for Net's com.drake.net.convert.NetConverter (JitPack only, not served here), written from
// the app's calls: turns a response into the requested type; DEFAULT gives the body as text.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /** Gives String as the body's text and throws ConvertException for any other type. */
        val DEFAULT = object : NetConverter {
            // Any HTTP status gives the body here, while Net's DEFAULT throws for 4xx and 5xx.
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? =
                if (succeed == String::class.java) response.body?.string() as R
                else throw ConvertException(response, "NetConverter.DEFAULT does not convert to $succeed")
        }
    }
}
