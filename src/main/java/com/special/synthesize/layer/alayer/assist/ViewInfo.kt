package com.special.synthesize.layer.alayer.assist

/**
 * A shell layout and the id of the ViewStub in it.
 */
class ViewInfo(val layoutID: Int, val viewStubID: Int)
