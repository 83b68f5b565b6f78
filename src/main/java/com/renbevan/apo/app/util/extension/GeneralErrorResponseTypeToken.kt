/*
 * Declares a Gson TypeToken so GeneralErrorResponseModel's type survives erasure during parsing.
 */
package com.renbevan.apo.app.util.extension

import com.renbevan.apo.data.model.GeneralErrorResponseModel
import com.google.gson.reflect.TypeToken

class GeneralErrorResponseTypeToken : TypeToken<GeneralErrorResponseModel>()
