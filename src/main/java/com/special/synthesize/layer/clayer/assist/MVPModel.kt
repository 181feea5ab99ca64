/*
 * A base model that holds only the Context it was built with.
 */
package com.special.synthesize.layer.clayer.assist

import android.content.Context

open class MVPModel(val context: Context) : MVPContract.Model
