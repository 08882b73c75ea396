/*
 * Gives a list of RobotCustomerMsgResponseItem entries its own ArrayList subclass type.
 */
package com.raldezo.dividedroad.aac.model.response

import java.util.ArrayList

class RobotCustomerMsgResponse : ArrayList<RobotCustomerMsgResponseItem>()
