/*
 * Gives a list of RobotCustomerMsgTabResponseItem entries its own ArrayList subclass type.
 */
package com.raldezo.dividedroad.aac.model.response

import java.util.ArrayList

class RobotCustomerMsgTabResponse : ArrayList<RobotCustomerMsgTabResponseItem>()
