/*
 * Deprecated type that is only an ArrayList of SelectProblemTypesTreeReponseItem and adds nothing
 * of its own.
 */
package com.raldezo.dividedroad.aac.model.response

@Deprecated("")
class SelectProblemTypesTreeReponse : ArrayList<SelectProblemTypesTreeReponseItem>()
