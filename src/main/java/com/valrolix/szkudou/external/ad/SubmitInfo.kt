/*
 * Carries an eCPM value and a message; Community posts it with an empty message.
 */
package com.valrolix.szkudou.external.ad

class SubmitInfo(val ecpm:String,val message:String)
