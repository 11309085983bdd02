/*
 * Extends IMycelialGeneratorType so each type also names the BaseMGSerializer its recipes are
 * grouped under.
 */
package org.evralor.fmt.api;

import com.buuz135.industrial.block.generator.mycelial.IMycelialGeneratorType;

import org.evralor.fmt.recipes.base.BaseMGSerializer;

public interface IMycelialGeneratorTypeWithVanillaBinding
		extends IMycelialGeneratorType
{
	BaseMGSerializer mgSerializer();
}
