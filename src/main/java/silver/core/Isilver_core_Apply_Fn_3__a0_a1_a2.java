/*
 * Supplies `ap` for three-argument functions. Given f and g, it builds a function that, for
 * arguments x, y, z, calls f(x, y, z) to get a one-argument function and applies that to g(x, y,
 * z). The outer factory takes f and g, and the inner factory takes x, y, z. Every argument is
 * passed as a thunk, so g runs only if its result is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_Fn_3__a0_a1_a2 implements  CApply {


  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    // Creates a fresh functor instance on each call; nothing is cached here.
    return new Isilver_core_Functor_Fn_3__a0_a1_a2();
  }

  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap() {
     // First stage: fns[0] is f and fns[1] is g. It returns the inner factory, which waits for the
     // three real arguments. namedArgs is ignored at both stages.
     return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedArgs) {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {

            // Calls f with thunks over args[0], args[1] and args[2], casts its result to a factory
            // and invokes that with one thunk. For f = (x,y,z) -> (v -> x+y+z+v), g = (x,y,z) ->
            // x*y*z and arguments 1, 2, 3, the result is 6 + 6 = 12.
            return  ((NodeFactory)((NodeFactory)Util.demandIndex(fns, 0)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }})},null))         .invoke (originCtx, new Object[] {
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {

                      // Deferred: g is called with the same three arguments only when the function
                      // returned by f forces this thunk; if it never does, g never runs.
                      return (  ( (NodeFactory) Util.demandIndex(fns, 1))
                        .invoke (originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }})},null));
                    }
                  })
                }, null);
          }

          @Override
          public final TypeRep getType() {

            TypeRep freshTypeVar_52; freshTypeVar_52 = new VarTypeRep();
            TypeRep freshTypeVar_53; freshTypeVar_53 = new VarTypeRep();
            TypeRep freshTypeVar_54; freshTypeVar_54 = new VarTypeRep();
            TypeRep freshTypeVar_4153; freshTypeVar_4153 = new VarTypeRep();

            // Type of the produced function: arity 3 applied to argument types b52, b53 and b54,
            // then result type b4153.
            return new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( new FunctionTypeRep ( 3, new String[] {} ) ,(new BaseTypeRep("b52")))) ,(new BaseTypeRep("b53")))) ,(new BaseTypeRep("b54")))) ,(new BaseTypeRep("b4153")));
          }

          @Override
          public final String toString() {
            return  "lambda at silver:core:Function.sv:80:55";
          }
        };

      }

      @Override
      public final TypeRep getType() {

        TypeRep freshTypeVar_52; freshTypeVar_52 = new VarTypeRep();
        TypeRep freshTypeVar_53; freshTypeVar_53 = new VarTypeRep();
        TypeRep freshTypeVar_54; freshTypeVar_54 = new VarTypeRep();
        TypeRep freshTypeVar_4152; freshTypeVar_4152 = new VarTypeRep();
        TypeRep freshTypeVar_4153; freshTypeVar_4153 = new VarTypeRep();

        // With a, b, c for variables 52 to 54, d for 4152 and e for 4153, `ap` takes Fn3(a, b, c →
        // Fn1(d → e)) and Fn3(a, b, c → d) and returns Fn3(a, b, c → e). Each call builds new
        // variables, so separate uses of this type never share them.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 2, new String[] {} ) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 3, new String[] {} ) ,freshTypeVar_52)) ,freshTypeVar_53)) ,freshTypeVar_54)) ,(new AppTypeRep( (new AppTypeRep( new FunctionTypeRep (1, new String[] {} )  ,freshTypeVar_4152)) ,freshTypeVar_4153)))))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 3, new String[] {} ) ,freshTypeVar_52)) ,freshTypeVar_53)) ,freshTypeVar_54)) ,freshTypeVar_4152)))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 3, new String[] {} ) ,freshTypeVar_52)) ,freshTypeVar_53)) ,freshTypeVar_54)) ,freshTypeVar_4153)));
      }

      @Override
      public final String toString() {
        // Source-position label shown wherever this outer factory is printed.
        return "lambda at silver:core:Function.sv:80:7";
      }
    };
  }
}
