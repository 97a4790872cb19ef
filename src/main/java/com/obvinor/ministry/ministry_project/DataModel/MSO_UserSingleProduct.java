/*
 * Declares a class with no members; only its default constructor exists.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class MSO_UserSingleProduct {
}
