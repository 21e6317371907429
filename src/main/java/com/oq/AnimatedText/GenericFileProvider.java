package com.oq.AnimatedText;

/**
 * Adds nothing; all behavior is inherited from its superclass.
 */
public class GenericFileProvider extends y.b_2 {

}
