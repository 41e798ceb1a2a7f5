/*
 * Plain data holder for a user's VipSurplusDays value and hobbyIds list, with no methods.
 */
package com.jalletia.jetpack.model;

import java.util.List;

public class ScUser {
   private static final long serialVersionUID = 1L;
   private Long VipSurplusDays;
   private List<Long> hobbyIds;
}
