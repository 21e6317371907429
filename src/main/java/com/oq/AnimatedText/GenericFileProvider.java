/*
 * Subclasses androidx FileProvider without changes, adding no behaviour of its own.
 */
package com.oq.AnimatedText;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
